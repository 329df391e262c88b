package com.dorreno.bwyysc.yysc.bean;

/**
 * Body of a report against a user or a post.
 */
public class ReportBodyBean {
    private String type;
    /**
     * Boxed so an id never set stays null and is left out of the body.
     */
    private Integer subjectUserId;
    private Integer subjectPostId;
    private String description;
    private String reporterContact;
    /**
     * Uploaded file addresses joined with "|".
     */
    private String attachments;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getSubjectUserId() {
        return subjectUserId;
    }

    public void setSubjectUserId(Integer subjectUserId) {
        this.subjectUserId = subjectUserId;
    }

    public Integer getSubjectPostId() {
        return subjectPostId;
    }

    public void setSubjectPostId(Integer subjectPostId) {
        this.subjectPostId = subjectPostId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReporterContact() {
        return reporterContact;
    }

    public void setReporterContact(String reporterContact) {
        this.reporterContact = reporterContact;
    }

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }
}
