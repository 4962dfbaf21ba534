package com.rallerel.http;

import android.content.Context;

public class AsyncHttpClient {

	/**
	 * 通过异步方式获取url请求的返回响应
	 * @param urlString
	 * @param context
	 * @param responseHandler
	 */
	public void get(String urlString,Context context, ResponseHandlerInterface responseHandler) {
		new HttpGetTask(urlString,context,responseHandler).execute(urlString);
	}
	
	
	/**
	 * 通过异步方式post请求url
	 * @param urlString
	 * @param context
	 * @param responseHandler
	 */
	public void post(String urlString,String postString,Context context, ResponseHandlerInterface responseHandler) {
		new HttpPostEntityTask(urlString,postString,context,responseHandler).execute(postString);
	}

}
