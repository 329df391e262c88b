/*
 * Stand-in for com.kk.io's ICipher, a private library no registry here serves: the members that
 * the app's ciphers (AES, DES, DESOld of this package) implement.
 */
package com.kk.io.security;

import androidx.annotation.NonNull;

public interface ICipher {
    String getName();

    FileHead getFileHead();

    byte[] encrypt(@NonNull byte[] src) throws Exception;

    byte[] encrypt(long srcFileIndex, @NonNull byte[] src, int srcOffset, int clearSize, long blockId, int encryptSize) throws Exception;

    byte[] encrypt(@NonNull byte[] src, int srcOffset, int clearSize, long blockId, int encryptSize) throws Exception;

    byte[] decrypt(@NonNull byte[] src, long blockId) throws Exception;

    byte[] decrypt(long srcFileIndex, @NonNull byte[] src, int srcOffset, int decryptSize, long blockId, int encryptSize) throws Exception;

    byte[] decrypt(@NonNull byte[] src, int srcOffset, int decryptSize, long blockId, int decryptBlockSize) throws Exception;

    /** The size of the file that fileSize plain bytes make. */
    long getEncryptAllSize(long fileSize);

    int getDecryptBlockSize(int fileSize);

    int getEncryptBlockSize(long fileSize);
}
