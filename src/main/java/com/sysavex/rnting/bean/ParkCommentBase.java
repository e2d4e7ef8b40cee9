/*
 * Pairs a criterion id and name with a float score that is set separately, all through plain
 * accessors.
 */
package com.sysavex.rnting.bean;

/**
 * One rating criterion of the legacy park comment screen (id and name from the server) with the
 * score the user gave it.
 */
public class ParkCommentBase {

    private String baseId;
    private String baseName;
    /**
     * Stays 0 until a score is set; no range is enforced here.
     */
    private float score;

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
