/*
 * Feedback entry filled by setters and shown through getters: issueType, lineName, issueDesc and
 * img can be both set and read, while userId, city, siteName, feedbackTime, lineDirection, phone
 * and issue can only be set. createTime and replyContent have getters but no setters, so within
 * this class they stay null unless filled by other means.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class FeedbackRecord {

    private String issueType;
    private String createTime;
    private String lineName;
    private String issueDesc;
    private String img;
    private String replyContent;
    private String userId;
    private String city;
    private String siteName;
    /**
     * feedbackTime is separate from createTime: the first is settable only and the second readable
     * only, so setting one never changes the other.
     */
    private String feedbackTime;
    private String lineDirection;
    private String phone;
    private String issue;

    public String getIssueType() {
        return issueType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLineName() {
        return lineName;
    }

    public String getIssueDesc() {
        return issueDesc;
    }

    public String getImg() {
        return img;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIssueDesc(String issueDesc) {
        this.issueDesc = issueDesc;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLineDirection(String lineDirection) {
        this.lineDirection = lineDirection;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }
}
