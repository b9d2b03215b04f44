// Stand-in for the ad SDK's plugin manager: PluginCall and PM$a only take it as a type.
package com.qq.e.comm.managers.plugin;

public class PM {
}
