/*
 * Derives a DES key from a key string and supplies the parameters for chunked no-padding DES
 * encryption: DES/ECB/NoPadding, a four-character file head, 56000-byte chunks, zero padding for a
 * partial last 8-byte block and the predicted encrypted length. The key is built and cached in
 * mKey on the first getKey call.
 */
package com.kk.io.security;

import java.security.InvalidKeyException;
import java.security.Key;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.spec.SecretKeySpec;

public class DES extends NoPaddingCipher implements ICipher {
    public static final String ALGORITHM = "DES";
    public static final String TRANSFORMATION = "DES/ECB/NoPadding";
    public final static FileHead HEAD = new FileHead('C', 'S', '0', '5');
    public static final Map<String, DES> cache = new ConcurrentHashMap<>();
    public static final byte[] DEF_IV_PARAMETER_SPEC = {120, 121, 122, 108, 49, 50, 51, 48};
    public final static int BLOCK_NUM = 8;
    /**
     * 56000 bytes, a multiple of 8, so full chunks never need padding.
     */
    public final static int BLOCK_ENCRYPT_DATA_LEN =  BLOCK_NUM*7000;
    public final String key1;
    public Key mKey;

    public static DES getInstance(String key){
        return new DES(key);
    }
    public DES(String key) {
        super();
        this.key1 = key;
    }

    @Override
    public String getName() {
        return ALGORITHM;
    }

    @Override
    public String getTransformation() {
        return TRANSFORMATION;
    }

    @Override
    public Key getKey() throws InvalidKeyException {
        if (null == mKey) {
            try {
                // md5String8 returns 8 bytes from the middle of the MD5 digest, the DES key
                // length; failures, including a null key1, surface as InvalidKeyException.
                mKey = new SecretKeySpec(MD5.md5String8(key1), getName());
            } catch (Throwable e){
                throw new InvalidKeyException("don't support "+getName());
            }
        }
        return mKey;
    }

    @Override
    public FileHead getFileHead() {
        return HEAD;
    }

    // a partial last block is zero-padded up to a whole block
    @Override
    public byte[] addPadding(byte[] src, int offset, int uncryptLen, long startIndex, long fileTotalLen, int cryptLen) {
        if (uncryptLen%BLOCK_NUM == 0){
            return super.addPadding(src, offset, uncryptLen, startIndex, fileTotalLen, cryptLen);
        }
        // E.g. uncryptLen 13 becomes a zero-filled 16-byte array holding those 13 bytes.
        byte[]temp = new byte[(uncryptLen / BLOCK_NUM + 1) * BLOCK_NUM];
        System.arraycopy(src, offset, temp, 0, uncryptLen);
        return temp;
    }

    @Override
    public long getEncryptAllSize(long fileTotalSize) {
        // Rounds the tail up to 8 and adds a fixed 16 bytes on both branches: 56013 bytes gives 1
        // chunk and remainder 13, so 56000 + 16 + 16 = 56032.
        long blockNum = fileTotalSize/BLOCK_ENCRYPT_DATA_LEN;
        int blockRemain = (int) (fileTotalSize % BLOCK_ENCRYPT_DATA_LEN);
        if (blockRemain%BLOCK_NUM == 0){
            return blockNum * BLOCK_ENCRYPT_DATA_LEN+blockRemain+16L;
        }else {
            return blockNum * BLOCK_ENCRYPT_DATA_LEN+(blockRemain / BLOCK_NUM + 1) * BLOCK_NUM+16L;
        }
    }

    @Override
    public int getDecryptBlockSize(int fileSize) {
        return BLOCK_ENCRYPT_DATA_LEN;
    }
    @Override
    public int getEncryptBlockSize(long fileSize) {
        return BLOCK_ENCRYPT_DATA_LEN;
    }
}
