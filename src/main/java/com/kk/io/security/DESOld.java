/*
 * Encrypts and decrypts with DES/CBC/PKCS5Padding by cutting data into fixed chunks and running a
 * separate doFinal on each, so every chunk is padded and chained on its own from the same IV.
 * Plaintext chunks are 100000 bytes and ciphertext chunks 100008, and decryption must step by the
 * larger size to stay on chunk boundaries. The key is the raw bytes of key1 fed through DESKeySpec
 * and the IV is key2; one encrypt and one decrypt Cipher are built lazily per instance and reused.
 * The file-index, block-id and size-hint arguments of the encrypt and decrypt overloads do not
 * affect the result.
 */
package com.kk.io.security;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

@Deprecated
public class DESOld implements ICipher {
    public static final String ALGORITHM = "DES";
    public static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";

    public final static FileHead HEAD = new FileHead('C', 'S', '0', '2');
    public final static int BLOCK_NUM = 8;
    public final static int BLOCK_ENCRYPT_DATA_LEN =  BLOCK_NUM*12500;
    /**
     * PKCS5 always adds 1 to 8 bytes, a full 8 when the input is already aligned, so a 100000-byte
     * chunk encrypts to exactly 100008.
     */
    public final static int BLOCK_DECRYPT_DATA_LEN = BLOCK_ENCRYPT_DATA_LEN + BLOCK_NUM;

    public static final Map<String, DESOld> cache = new ConcurrentHashMap<>();
    /**
     * Not final, and the one-argument constructor shares this array object as its IV.
     */
    public static  byte[] DEF_IV_PARAMETER_SPEC = { 0x0A, 0x07, 0x00, 0x15, 0x0F, 0x0D, (byte) 0xF1, 0x10 };

    public final String key1;
    public final byte[] key2;

    public Cipher enCipher;
    public Cipher deCipher;

    public DESOld(String key1, byte[] key2) {
        super();
        this.key1 = key1;
        this.key2 = key2;
    }

    public DESOld(String key1) {
        super();
        this.key1 = key1;
        this.key2 = DEF_IV_PARAMETER_SPEC;
    }

    @Override
    public FileHead getFileHead() {
        return HEAD;
    }

    public static DESOld getInstance(String key){
        return new DESOld(key);
    }
    @Override
    public String getName() {
        // Reports DESOld, while ALGORITHM stays DES for the key factory and cipher lookups.
        return "DESOld";
    }

    @Override
    public byte[] encrypt(@NonNull byte[] src) throws Exception {
        return encrypt(src, 0, src.length,src.length,BLOCK_ENCRYPT_DATA_LEN);
    }
    @Override
    public byte[] encrypt(long srcFileIndex, @NonNull byte[] src, int srcOffset, int clearSize, long blockId, int encryptSize) throws Exception {
        return doFinalBlock(getEncryptCipher(),src,srcOffset,clearSize,true);
    }

    @Override
    public byte[] encrypt(@NonNull byte[] src, int srcOffset, int clearSize, long blockId, int encryptSize) throws Exception {
        return encrypt(0, src, srcOffset, clearSize, blockId,  encryptSize);
    }

    @Override
    public byte[] decrypt(@NonNull byte[] src, long blockId) throws Exception {
        return decrypt(src,0, src.length,src.length,BLOCK_DECRYPT_DATA_LEN);
    }
    @Override
    public byte[] decrypt(long srcFileIndex, @NonNull byte[] src, int srcOffset, int decryptSize, long blockId, int encryptSize) throws Exception {
        return doFinalBlock(getDecryptCipher(),src,srcOffset,decryptSize,false);
    }
    @Override
    public byte[] decrypt(@NonNull byte[] src, int srcOffset, int decryptSize, long blockId, int decryptBlockSize) throws Exception {
        return decrypt(0,src,srcOffset,decryptSize,blockId,decryptBlockSize);
    }

    private Cipher getEncryptCipher() throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, InvalidKeySpecException {
        if (null == enCipher){
            // Only the first caller builds the cipher, under the lock on this instance; later
            // calls return the cached one.
            synchronized (this){
                if (null == enCipher){
                    enCipher = getEncryptCipher(key1,key2);
                }
            }
        }
        return enCipher;
    }

    private Cipher getDecryptCipher() throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, InvalidKeySpecException {
        if (null == deCipher){
            synchronized (this){
                if (null == deCipher){
                    deCipher = getDecryptCipher(key1,key2);
                }
            }
        }
        return deCipher;
    }

    /**
     * Splits size bytes from offset into chunks of the encrypt or decrypt length and concatenates
     * each doFinal output; doFinal returns the Cipher to its initialized state, so every chunk
     * restarts from the IV. A negative size means the whole array.
     */
    public static byte[] doFinalBlock(Cipher cipher, byte[] src, int offset, int size, boolean encryptBlock) throws Exception {
        if (size<0){
            size = src.length;
        }
        final int blockSize = encryptBlock?BLOCK_ENCRYPT_DATA_LEN:BLOCK_DECRYPT_DATA_LEN;
        if (size <= blockSize) {
            // The whole array is passed directly only when it is exactly one full chunk starting
            // at zero.
            if (offset == 0 && size == blockSize && src.length == size){
                return cipher.doFinal(src);
            }else {
                return cipher.doFinal(src,offset,size);
            }
        }
        // E.g. encrypting 250000 bytes gives two 100000-byte chunks and a 50000-byte remainder, so
        // the output is 100008 + 100008 + 50008 = 250024 bytes.
        final int blockNum = size / blockSize;
        final int remain = size % blockSize;
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        for (int i = 0; i < blockNum; i++) {
            final int start = i * blockSize;
            baos.write(cipher.doFinal(src, start+offset, blockSize));
        }
        if (remain>0){
            final int start = size-remain;
            baos.write(cipher.doFinal(src, start+offset, remain));
        }
        return baos.toByteArray();
    }

    public static Cipher getEncryptCipher(String password, byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, InvalidKeySpecException {
        // getBytes uses the platform default charset, and DESKeySpec keeps only the first 8 bytes,
        // throwing InvalidKeyException when there are fewer.
        final DESKeySpec dks = new DESKeySpec(password.getBytes());
        final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        final SecretKey key = keyFactory.generateSecret(dks);
        final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        final IvParameterSpec ivp = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, key, ivp);
        return cipher;
    }

    public static Cipher getDecryptCipher(String password,byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, InvalidKeySpecException {
        final DESKeySpec dks = new DESKeySpec(password.getBytes());
        final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        final SecretKey key = keyFactory.generateSecret(dks);
        final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        final IvParameterSpec ivp = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, key, ivp);
        return cipher;
    }

    @Override
    public long getEncryptAllSize(long fileSize) {
        // Full chunks count at their ciphertext size and temp is the PKCS5 output length of the
        // tail, then a constant 12 or 20 is added: 250000 bytes gives 2 × 100008 + 50008 + 12 =
        // 250036, 13 bytes gives 16 + 20 = 36, and an empty file gives 20.
        final long blockNum = fileSize/BLOCK_ENCRYPT_DATA_LEN;
        final int remain = (int) (fileSize%BLOCK_ENCRYPT_DATA_LEN);
        long temp;
        if (remain%BLOCK_NUM==0){
            //到，满了8个，那么继续增加
            temp = BLOCK_NUM + remain;
            return blockNum* BLOCK_DECRYPT_DATA_LEN+temp+12L;
        }else {
            temp = (long) BLOCK_NUM * (remain/BLOCK_NUM+1);
            return blockNum* BLOCK_DECRYPT_DATA_LEN+temp+20L;
        }
    }

    @Override
    public int getDecryptBlockSize(int fileSize) {
        return BLOCK_DECRYPT_DATA_LEN;
    }
    @Override
    public int getEncryptBlockSize(long fileSize) {
        return BLOCK_ENCRYPT_DATA_LEN;
    }
}
