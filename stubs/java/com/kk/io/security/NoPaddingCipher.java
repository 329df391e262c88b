/*
 * Stand-in for com.kk.io's NoPaddingCipher, a private library no registry here serves: a block
 * cipher of the JDK (getTransformation, getKey) that pads nothing itself: addPadding hands it
 * whole blocks (subclasses zero-pad a partial last one).
 */
package com.kk.io.security;

import androidx.annotation.NonNull;

import java.security.InvalidKeyException;
import java.security.Key;
import java.util.Arrays;

import javax.crypto.Cipher;

public abstract class NoPaddingCipher implements ICipher {

    public abstract String getTransformation();

    public abstract Key getKey() throws InvalidKeyException;

    /**
     * The uncryptLen bytes at offset as whole blocks; here they are already whole. startIndex is
     * their place in the file, fileTotalLen the file's size (-1: unknown), cryptLen the block size.
     */
    public byte[] addPadding(byte[] src, int offset, int uncryptLen, long startIndex, long fileTotalLen, int cryptLen) {
        return Arrays.copyOfRange(src, offset, offset + uncryptLen);
    }

    @Override
    public byte[] encrypt(@NonNull byte[] src) throws Exception {
        return encrypt(0, src, 0, src.length, 0, getEncryptBlockSize(src.length));
    }

    @Override
    public byte[] encrypt(@NonNull byte[] src, int srcOffset, int clearSize, long blockId, int encryptSize) throws Exception {
        return encrypt(0, src, srcOffset, clearSize, blockId, encryptSize);
    }

    @Override
    public byte[] encrypt(long srcFileIndex, @NonNull byte[] src, int srcOffset, int clearSize, long blockId, int encryptSize) throws Exception {
        byte[] blocks = addPadding(src, srcOffset, clearSize, srcFileIndex, -1, encryptSize);
        return cipher(Cipher.ENCRYPT_MODE).doFinal(blocks);
    }

    @Override
    public byte[] decrypt(@NonNull byte[] src, long blockId) throws Exception {
        return decrypt(0, src, 0, src.length, blockId, src.length);
    }

    @Override
    public byte[] decrypt(@NonNull byte[] src, int srcOffset, int decryptSize, long blockId, int decryptBlockSize) throws Exception {
        return decrypt(0, src, srcOffset, decryptSize, blockId, decryptBlockSize);
    }

    @Override
    public byte[] decrypt(long srcFileIndex, @NonNull byte[] src, int srcOffset, int decryptSize, long blockId, int encryptSize) throws Exception {
        return cipher(Cipher.DECRYPT_MODE).doFinal(src, srcOffset, decryptSize);
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(getTransformation());
        cipher.init(mode, getKey());
        return cipher;
    }
}
