package com.melmelin.joyphotos.db.datamodel;

/**
 * A print frame. framePhoto and editFramePhoto are drawable names, frameDescription a string
 * resource name; frameIsCheck is 1 for the chosen frame.
 */
public class FrameData {
    private int id;
    private String framePhoto;
    private String editFramePhoto;
    private String frameDescription;
    private int frameIsCheck;

    public FrameData() {
    }

    public FrameData(int id, String framePhoto, String editFramePhoto, String frameDescription, int frameIsCheck) {
        this.id = id;
        this.framePhoto = framePhoto;
        this.editFramePhoto = editFramePhoto;
        this.frameDescription = frameDescription;
        this.frameIsCheck = frameIsCheck;
    }

    public int getId() {
        return id;
    }

    public String getFramePhoto() {
        return framePhoto;
    }

    public String getEditFramePhoto() {
        return editFramePhoto;
    }

    public String getFrameDescription() {
        return frameDescription;
    }

    public int getFrameIsCheck() {
        return frameIsCheck;
    }

    public void setFrameIsCheck(int frameIsCheck) {
        this.frameIsCheck = frameIsCheck;
    }

    /** Frames are the same frame when their ids match (copies come back from Gson). */
    @Override
    public boolean equals(Object o) {
        return o instanceof FrameData && ((FrameData) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
