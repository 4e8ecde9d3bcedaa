/*
 * Stand-in for the AMap search SDK's InputtipsQuery, written from this app's calls: the typed
 * keyword and the city to search in.
 */
package com.amap.api.services.help;

public class InputtipsQuery {

    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
