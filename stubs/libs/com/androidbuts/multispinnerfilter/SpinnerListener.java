/*
 * Stand-in for the multispinnerfilter library (com.androidbuts.multispinnerfilter), which no
 * registry serves: told the choices once the user has picked them.
 */
package com.androidbuts.multispinnerfilter;

import java.util.List;

public interface SpinnerListener {
    void onItemsSelected(List<KeyPairBoolData> items);
}
