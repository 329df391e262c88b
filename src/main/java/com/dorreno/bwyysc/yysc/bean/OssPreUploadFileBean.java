/*
 * Holds a file path, its MD5 string and an encrypt flag as one upload item. The fields are only
 * stored and returned, and nothing here computes a hash or checks the path.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * 上传Oss
 */
public class OssPreUploadFileBean {
    private boolean encrypt;
    private String filepath;
    private String md5;

    public OssPreUploadFileBean(String filepath,String md5,boolean encrypt) {
        this.filepath = filepath;
        this.md5 = md5;
        this.encrypt = encrypt;
    }


    /**
     * When the flag is omitted, encrypt is set to true rather than the boolean default of false.
     */
    public OssPreUploadFileBean(String filepath,String md5) {
        this.filepath = filepath;
        this.md5 = md5;
        this.encrypt = true;
    }


    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
