/*
 * Runs one GET request on an AsyncTask background thread and reports the outcome through a
 * ResponseHandlerInterface. The request carries the cookie string saved in AppSetting under
 * "set_cookies". When the response sets cookies, the saved string is rebuilt from its route,
 * JSESSIONID and EAP_SID parts, so later GET and POST tasks send them. The body is read line by
 * line and passed on with code 0; a non-200 status gives code 1 and an IOException gives code 2.
 */
package com.rallerel.http;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.tellevan.common.AppSetting;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpGetTask extends AsyncTask<Object, Void, Void>{

	private static String TAG = "HttpGetTask";
	
	private String urlString = "";
	
	private ResponseHandlerInterface responseHandler = null;
	
	private Context context = null;
		
	public HttpGetTask(String urlString, Context context, ResponseHandlerInterface responseHandler){
		this.urlString = urlString;
		this.responseHandler = responseHandler;
		this.context = context;
	}
		
	@Override
	protected Void doInBackground(Object... params) {
		// The returned string is dropped, so callers learn the result only through the handler
		// callbacks, which run on this background thread.
		getRequest(params,this.responseHandler);
		return null;
	}
	
	
	/**
	 * 向指定URL发送GET方法的请求
	 * @param params
	 * @return
	 */
	private String getRequest(Object params,ResponseHandlerInterface responseHandler) {
		String responseMsgString = "";
		HttpURLConnection urlConnection = null;
		try {
			URL url = new URL(this.urlString);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setRequestMethod("GET");
			urlConnection.setRequestProperty("Charset", "UTF-8");
			urlConnection.setRequestProperty("Content-Type", "application/json");
			String pre_cookie = AppSetting.getInstance().getString("set_cookies");
			Log.i(TAG,"set cookie");
			urlConnection.setRequestProperty("cookie",pre_cookie);
			
			// getResponseCode sends the request. Only 200 counts as success, so any other status,
			// including other 2xx codes, goes to the failure branch with code 1, an empty message
			// and no exception.
			if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream in = urlConnection.getInputStream();
				BufferedReader br = new BufferedReader(new InputStreamReader(in));
				// When the server sends several Set-Cookie headers, URLConnection returns only the
				// last one here, so cookies in the others are not merged.
				String cookieval = urlConnection.getHeaderField("Set-Cookie");
				if (cookieval != null){
					String pre_route = "";
					String pre_sessionId = "";
					String pre_eapId = "";
					if (pre_cookie != null && !pre_cookie.equals("")){
						// Each ";"-separated segment is tested with contains, so the last segment
						// that mentions a name wins, and any leading space is kept.
						String[] arg = pre_cookie.split(";");
						for (int i = 0; i<arg.length;i++){
							if (arg[i].contains("route")){
								pre_route = arg[i];
							}
							if (arg[i].contains("JSESSIONID")){
								pre_sessionId = arg[i];
							}
							if (arg[i].contains("EAP_SID")){//这里需要添加eap_SID
								pre_eapId = arg[i];
							}
						}
					}
					Log.i(TAG,"pre_cookie read");
					String aft_route = "";
					String aft_sessionId = "";
					String aft_eapId = "";
					if (cookieval != null && !cookieval.equals("")){
						String[] arg = cookieval.split(";");
						for (int i = 0; i<arg.length;i++){
							if (arg[i].contains("route")){
								aft_route = arg[i];
							}
							if (arg[i].contains("JSESSIONID")){
								aft_sessionId = arg[i];
							}
							if (arg[i].contains("EAP_SID")){//这里需要添加eap_SID
								aft_eapId = arg[i];
							}
						}
					}
					// Parts are written in the fixed order route, JSESSIONID, EAP_SID, taking the
					// new value when the response has one and the saved value otherwise. Example:
					// saved "route=a;JSESSIONID=1" and Set-Cookie "JSESSIONID=2; Path=/" give
					// "route=a;JSESSIONID=2;;", since a part missing from both still adds a lone
					// ";".
					String cookies="";
					if (!"".equals(aft_route)){
						cookies+=aft_route+";";
					}else{
						cookies+=pre_route+";";
					}
					if(!"".equals(aft_sessionId)){
						cookies+=aft_sessionId+";";
					}else{
						cookies+=pre_sessionId+";";
					}
					
					if(!"".equals(aft_eapId)){
						cookies+=aft_eapId+";";
					}else{
						cookies+=pre_eapId+";";
					}
					
					//保存cookie
					Log.i(TAG,"aft_cookie saved");
					AppSetting.getInstance().putString("set_cookies", cookies);

				}

				StringBuilder strBuilder = new StringBuilder();
				String line = "";
				try {
					while((line = br.readLine())!=null){
						// Every line, the last included, gets a trailing "\n", so a non-empty
						// delivered body always ends with a newline.
						strBuilder.append(line + "\n");
					}
				} catch (IOException e) {
					e.printStackTrace();
					// Rethrowing sends read errors to the outer catch, which reports code 2 with
					// the message "exception".
					throw e;
				}
				responseMsgString = strBuilder.toString();
				Log.e(TAG, "responseMsgString===>"+responseMsgString);
				responseHandler.sendSuccessMessage(0,responseMsgString);
				in.close();
				br.close();
				urlConnection.disconnect();
			}else{
				responseMsgString = "";
				responseHandler.sendFailureMessage(1,"", null);
			}
		} catch (IOException e) {
			responseMsgString = "exception";
			Log.e(TAG, "responseMsgString===>"+responseMsgString);
			responseHandler.sendFailureMessage(2,responseMsgString, e);
		} finally {
			// Runs on every path, so the connection is disconnected after failures and exceptions
			// too.
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
		return responseMsgString;
	}
	
	
}
