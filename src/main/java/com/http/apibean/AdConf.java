/*
 * Class with no members of its own.
 */
package com.http.apibean;

public class AdConf {
}
