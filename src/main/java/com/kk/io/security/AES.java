/*
 * Derives an AES-128 key from a key string and supplies what chunked no-padding encryption needs:
 * the AES/ECB/NoPadding transformation, a four-character file head, a fixed 64 KiB plaintext chunk
 * size, zero padding for a partial last block and the predicted encrypted file length. The key is
 * built on the first getKey call from the MD5 digest of key1 and then cached in mKey.
 */
package com.kk.io.security;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.SecretKeySpec;

public class AES extends NoPaddingCipher implements ICipher {
    public static final String ALGORITHM = "AES";
    public static final String TRANSFORMATION = "AES/ECB/NoPadding";
    public final static FileHead HEAD = new FileHead('C', 'S', '0', '3');
    public static final byte[] DEF_IV_PARAMETER_SPEC = {120, 121, 122, 102, 102, 50, 51, 51, 116, 104, 105, 115, 95, 100, 101, 115};
    public final String key1;
    public final byte[] key2;
    public Key mKey;
    public AlgorithmParameterSpec mParameterSpec;

    public final static int BLOCK_NUM = 16;
    /**
     * 65536 bytes per chunk, a multiple of 16, so only a file's last chunk can need padding.
     */
    public final static int BLOCK_ENCRYPT_DATA_LEN = 1024 * 64;
    
    public static AES getInstance(String key){
        return new AES(key);
    }
    public AES(String key1,byte[] key2) {
        super();
        this.key1 = key1;
        this.key2 = key2;
    }

    public AES(String key) {
        super();
        this.key1 = key;
        this.key2 =DEF_IV_PARAMETER_SPEC;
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
                // MD5 gives 16 bytes, so this is a 128-bit AES key; any failure, including a null
                // key1 throwing inside md5String16, becomes an InvalidKeyException.
                mKey = new SecretKeySpec(MD5.md5String16(key1), getName());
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
        // Rounds up to the next multiple of 16, e.g. uncryptLen 20 gives 32; bytes 20 to 31 stay
        // zero because new arrays are zero-filled.
        byte[]temp = new byte[(uncryptLen / BLOCK_NUM + 1) * BLOCK_NUM];
        System.arraycopy(src, offset, temp, 0, uncryptLen);
        return temp;
    }

    @Override
    public long getEncryptAllSize(long fileTotalSize) {
        // Full chunks count at their plaintext size, the tail is rounded up to 16, and one further
        // 16-byte block is added on both branches: 131092 bytes gives 2 chunks and remainder 20,
        // so 131072 + 32 + 16 = 131120; an empty file gives 16.
        long blockNum = fileTotalSize/BLOCK_ENCRYPT_DATA_LEN;
        int blockRemain = (int) (fileTotalSize % BLOCK_ENCRYPT_DATA_LEN);
        if (blockRemain%BLOCK_NUM == 0){
            return blockNum * BLOCK_ENCRYPT_DATA_LEN+blockRemain+BLOCK_NUM;
        }else {
            return blockNum * BLOCK_ENCRYPT_DATA_LEN+(blockRemain / BLOCK_NUM + 1) * BLOCK_NUM+BLOCK_NUM;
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
