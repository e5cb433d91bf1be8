/*
 * Serializable holder of a target url, its parameter map, a UrlMethod and a Mode that defaults to
 * ASYN; it is built by either constructor and can be changed through setters.
 */
package com.elsatro.upp.basic;

import java.io.Serializable;
import java.util.Map;

/**   
 * @Description: 通讯
 */
public class UrlParamData implements Serializable{
	private static final long serialVersionUID = 857888006444630413L;
	private String url;
	private Map<String,Object> param;
	private UrlMethod urlMethod;
	
	public static enum UrlMethod{
		GET,POST,PARAM
	}
	
	public static enum Mode{
		SYNC,ASYN
	}
	/**同步异步模式，默认异步接受*/
	private Mode mode=Mode.ASYN;
	
	public UrlParamData(String url,Map<String,Object> param,UrlMethod urlMethod){
		this.url = url;
		this.param = param;
		this.urlMethod = urlMethod;
	}
	
	/**
	 * 
	 * UrlParamData 构造方法
	 * @param url
	 * @param param
	 * @param urlMethod
	 * @param mode
	 */
	public UrlParamData(String url,Map<String,Object> param,UrlMethod urlMethod ,Mode mode){
		// Reuses the three-argument constructor, then replaces the default ASYN mode with the one
		// given.
		this(url,param,urlMethod);
		this.mode=mode;
	}
	
	public String getUrl(){
		return url;
	}
	/**
	 * Returns the stored map itself, so changes made through it alter this object. Serializing
	 * this object requires that map and its values to be serializable.
	 */
	public Map<String,Object> getParam(){
		return param;
	}
	public UrlMethod getUrlMethod() {
		return urlMethod;
	}
	public void setUrlMethod(UrlMethod urlMethod) {
		this.urlMethod = urlMethod;
	}
	public void setParam(Map<String,Object> param) {
		this.param = param;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	public Mode getMode() {
		return mode;
	}
	public void setMode(Mode mode) {
		this.mode = mode;
	}

}
