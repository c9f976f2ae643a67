/*
 * Write-only comment record: advise type, content, like and dislike counts, line id and the
 * commenting user's id, name and picture; every field has a setter and none has a getter.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class BusCommentListBean {

    private String adviseType;
    private String content;
    /**
     * Counts are plain ints; the setters store any value, negatives included, without checks.
     */
    private int likeCount;
    private int dislikeCount;
    private int lineId;
    private String userId;
    private String userName;
    private String userPic;

    public void setAdviseType(String adviseType) {
        this.adviseType = adviseType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }
}
