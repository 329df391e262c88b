package com.dorreno.bwyysc.yysc.bean;

/**
 * Body converting an amount of score into gold.
 */
public class ScoreConvertGoldBodyBean {
    private double score;

    public ScoreConvertGoldBodyBean(double score) {
        this.score = score;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
