/*
 * Pairs an image held as a plain Object, which readers must cast, with a boolean set apart from
 * it; nothing links the two.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class FeedbackImageBean {

    private Object image;
    private boolean bHave;

    public Object getImage() {
        return image;
    }

    public boolean isbHave() {
        return bHave;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public void setbHave(boolean bHave) {
        this.bHave = bHave;
    }
}
