/*
 * Callable bound to a PM instance, whose call returns null without using it.
 */
package com.qq.e.comm.managers.plugin;

import java.util.concurrent.Callable;

public class PM$a implements Callable {
  public final PM a;

  public PM$a(PM pm){
    a = pm;

  }

  @Override
  public Object call() {
    return null;
  }


}
