/*
 * Base URL and two relative paths; baseUrl's trailing slash lets plain concatenation join them.
 */
package com.welvotra.slobuxe.eguh.entity;

public class ApiConfig {

    public  static final  String baseUrl = "http://api.example/m/";
    public  static final String getPolicyInfo = "api/getPolicyInfo";
    public  static final String queryConfigByKey = "api/queryConfigByKey";
}
