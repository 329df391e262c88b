package com.dorreno.bwyysc.yysc.bean;

/**
 * Body of a like: the post id alone.
 */
public class UpvoteBodyBean {
    private Integer postId;

    public UpvoteBodyBean(Integer postId) {
        this.postId = postId;
    }

    public Integer getPostId() {
        return postId;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }
}
