/*
 * Sends one POST with a JSON string body on an AsyncTask background thread and reports the outcome
 * through a ResponseHandlerInterface. Cookie handling matches HttpGetTask: the "set_cookies" value
 * from AppSetting is sent, and a Set-Cookie response header rebuilds it from its route, JSESSIONID
 * and EAP_SID parts. Success yields code 0 with the body text, a non-200 status yields code 1, and
 * an IOException yields code 2 with the exception message.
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
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpPostEntityTask extends AsyncTask<Object, Void, Void>{
	
	private static String TAG = "HttpPostEntityTask";
	
	private String urlString = "";
	
	private ResponseHandlerInterface responseHandler = null;
	
	private Context context = null;
	
    /**
     * Body text given to the constructor; doInBackground sends this rather than the execute
     * arguments.
     */
    private String json;
		
	public HttpPostEntityTask(String urlString,String json, Context context, ResponseHandlerInterface responseHandler){
		this.urlString = urlString;
		this.responseHandler = responseHandler;
		this.context = context;
		this.json = json;
	}
		
	@Override
	protected Void doInBackground(Object... params) {
		// The returned string is dropped, so the result reaches callers only through the handler,
		// called on this background thread.
		post(this.json,this.responseHandler);
		return null;
	}
	
	
	private String post(String param,ResponseHandlerInterface responseHandler){
		String result = "";
		HttpURLConnection conn = null;
		try {
			URL url = new URL(urlString);
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			// Output must be enabled before getOutputStream is called, or the body cannot be
			// written.
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setUseCaches(false);
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			conn.setRequestProperty("Content-type", "application/json");
			String pre_cookie = AppSetting.getInstance().getString("set_cookies");
			Log.i(TAG,"set cookie");
			conn.setRequestProperty("cookie",pre_cookie);
			
			OutputStream os = conn.getOutputStream();
			// No charset is given, so the body is encoded in the platform default charset, while
			// the header declares only application/json.
			OutputStreamWriter osw = new OutputStreamWriter(os);
			osw.write(param);
			osw.flush();
			// Closing the writer before getResponseCode ensures the whole body is sent before the
			// status is read.
			osw.close();
			
			// Only status 200 counts as success; every other status reports code 1 with an empty
			// message and no exception.
			if(conn.getResponseCode() == HttpURLConnection.HTTP_OK){
					InputStream in = conn.getInputStream();
					BufferedReader br = new BufferedReader(new InputStreamReader(in));
					String cookieval = conn.getHeaderField("Set-Cookie");
					if (cookieval != null){
						String pre_route = "";
						String pre_sessionId = "";
						String pre_eapId = "";
						if (pre_cookie != null && !pre_cookie.equals("")){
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
						// Parts keep the order route, JSESSIONID, EAP_SID, with new values
						// replacing saved ones. Example: saved "route=a;EAP_SID=x" and Set-Cookie
						// "route=b" store "route=b;;EAP_SID=x;", because the missing JSESSIONID
						// still contributes a ";".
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
							strBuilder.append(line + "\n");
						}
					} catch (IOException e) {
						e.printStackTrace();
						// Rethrowing passes read failures to the outer catch, so they are reported
						// as code 2.
						throw e;
					}
					result = strBuilder.toString();
					Log.e(TAG, "responseMsgString===>"+result);
					responseHandler.sendSuccessMessage(0,result);
					in.close();
					br.close();
					conn.disconnect();
			}else{
				result = "";
				responseHandler.sendFailureMessage(1,"", null);
			}
		}catch (IOException e) {
			// getMessage can be null, in which case null is logged and handed to the handler.
			result = e.getMessage();
			Log.e(TAG, "responseMsgString===>"+result);
			responseHandler.sendFailureMessage(2,result, e);
		}finally {
			// Also runs after the success path's own disconnect, so the connection is released on
			// every path.
			if(conn != null){
				conn.disconnect();
			}
		}
		return result;
	}
	
	
}
