package com.melmelin.joyphotos.db.datamodel;

/**
 * Session status from the photo server; pwg_token is needed by later admin calls.
 */
public class GetStatusData {
    private String pwg_token;

    public GetStatusData() {
    }

    public String getPwg_token() {
        return pwg_token;
    }
}
