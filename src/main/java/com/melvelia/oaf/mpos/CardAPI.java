package com.melvelia.oaf.mpos;

import com.melvelia.oaf.apiv2.CallBackCardInterface;
import com.melvelia.oaf.apiv2.RequestCardInterface;

/**
 * The reader's card API; APIProxy makes it and sets its callback.
 */
public class CardAPI implements RequestCardInterface {

    private CallBackCardInterface callback;

    public void setCallback(CallBackCardInterface callback) {
        this.callback = callback;
    }
}
