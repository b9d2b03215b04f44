/*
 * Subclass of AdResp that adds no members of its own.
 */
package com.selvinor.saibeans;

import com.http.apibean.AdResp;

public class SaiAdInfoResp extends AdResp {
}
