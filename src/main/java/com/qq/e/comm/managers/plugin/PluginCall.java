/*
 * Holds nothing: the constructor discards its PM argument and call always returns null.
 */
package com.qq.e.comm.managers.plugin;

class PluginCall {

  PluginCall(PM pm) {
  }

  public Object call() {
    return null;
  }

}
