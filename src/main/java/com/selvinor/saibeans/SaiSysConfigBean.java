/*
 * Bean for a version number, a release note and a download link, each with a getter and a setter.
 * UpdateHelper compares version_code with the installed app's version code. When the bean's code
 * is higher, it shows the note and the link.
 */
package com.selvinor.saibeans;

public class SaiSysConfigBean {

    private int version_code;
    private String version_note;
    private String download_url;

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getVersion_note() {
        return version_note;
    }

    public void setVersion_note(String version_note) {
        this.version_note = version_note;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
