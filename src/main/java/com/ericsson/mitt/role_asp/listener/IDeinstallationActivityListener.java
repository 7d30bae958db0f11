/*
 * Callbacks a host supplies to the deinstallation screens: setting the title bar and continuing
 * deinstall work.
 */
package com.ericsson.mitt.role_asp.listener;

public interface IDeinstallationActivityListener {
    void setTitleBar(int title);

    void continueDeinstallWork();

}
