// Stands in for the lanlador pay SDK's NetInterface (com.lanlador.paysdk): its payment platform account service.
package com.lanlador.paysdk;

import com.lanlador.paysdk.framework.beans.User;

public interface NetInterface {

    /** Blocking; call it off the main thread. */
    User login(String account, String password);
}
