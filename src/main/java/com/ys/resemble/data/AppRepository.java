/*
 * Class with no members; SettingViewModel receives one in its constructor.
 */
package com.ys.resemble.data;

public class AppRepository {
}
