/*
 * Sends three kinds of cloud query over asynchronous HTTP GET and reports each outcome to one
 * CloudListener. A public a/b/c call records the query kind in b, builds the request URL with e
 * and starts the request with d. f turns a JSON response body into the result type matching b, and
 * a(int) reports a failure with an empty result of that type. Lock a guards the listener, both
 * while it is replaced and during every callback.
 */
package com.baidu.platform.comjni.map.cloud;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.cloud.CloudListener;
import com.baidu.mapapi.cloud.CloudRgcResult;
import com.baidu.mapapi.cloud.CloudSearchResult;
import com.baidu.mapapi.cloud.DetailSearchResult;
import com.baidu.mapapi.http.AsyncHttpClient;
import com.baidu.mapapi.http.HttpClient;
import com.baidu.mapsdkplatform.comjni.util.AppMD5;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class a
    implements ICloudCenter
{
	String h;
    /**
     * Held while the listener is set and for the whole of each callback, so the listener cannot
     * change partway through a report.
     */
    protected final Lock a = new ReentrantLock();
    private CloudListener c;
    /**
     * Query kind: 10001, 10002 or 10003. It selects the result type and callback in a(int) and f.
     * One field serves every request, so a new call replaces the kind of any request still
     * running.
     */
    private int b;
    /**
     * When true, e appends the auth token. Only c(String) sets it to true.
     */
    private boolean d;
    private boolean e;
    private AsyncHttpClient f;
    Handler g;

    public a()
    {
        d = true;
        e = true;
        f = new AsyncHttpClient();
        g = new Handler(Looper.getMainLooper());
    }
    
    /**
     * Any other value of b sends no callback at all.
     */
    private void a(int statusCode) {
    	switch(b) {
    	case 10001:
    		CloudSearchResult csr = new CloudSearchResult();
    		a.lock();
    		try {
    			this.c.onGetSearchResult(csr,statusCode);
    			return ;
    		}finally{
    			a.unlock();
    		}
    	case 10002:
    		DetailSearchResult dsr = new DetailSearchResult();
    		a.lock();
    		try {
    			this.c.onGetDetailSearchResult(dsr,statusCode);
    			return ;
    		}finally {
    			a.unlock();
    		}
    	case 10003:
    		CloudRgcResult crr = new CloudRgcResult();
    		a.lock();
    		try {
    			this.c.onGetCloudRgcResult(crr,statusCode);
    			return ;
    		}finally {
    			a.unlock();
    		}
    	}
    }
    
    final boolean a()
    {
        // True only when the calling thread runs the main looper.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private boolean d(String paramString)
    {
        // A null URL, which e returns on failure, starts no request and yields false.
        if(paramString == null)
            return false;
        f.get(paramString, new b(this));
        return true;
    }

    /**
     * Returns null for null or empty input, and also when no auth token exists, after reporting
     * status -4 through a(int). Otherwise the URL grows in a fixed order: the encoded token (when
     * d is true), then phone info, then "&sign=" with the MD5 of the encoded query built so far
     * (when e is true). The sign therefore covers the token and phone info, and it must come last.
     */
    private String e(String s)
    {
        if(s == null || s.equals(""))
            return null;
        String sToken = HttpClient.getAuthToken();
        if(sToken == null)
        {
            a(-4);
            return null;
        }
        String as = (new StringBuilder(String.valueOf(s))).append(d ? new StringBuilder("&token=").append(AppMD5.encodeUrlParamsValue(sToken)).toString() : "").toString();
        as = (new StringBuilder(String.valueOf(as))).append(HttpClient.getPhoneInfo()).toString();
        as = (new StringBuilder(String.valueOf(as))).append(e ? new StringBuilder("&sign=").append(AppMD5.getSignMD5String(Uri.parse(as).buildUpon().build().getEncodedQuery())).toString() : "").toString();
        return as;
    }

    /**
     * Input that is not valid JSON is logged and dropped, and no callback runs. A field parse
     * error is only logged, and the partly filled result is still delivered with its status.
     */
    final void f(String paramString)
    {
        JSONObject json;
        try {
			json = new JSONObject(paramString);
		} catch (JSONException e) {
			e.printStackTrace();
			return ;
		}
        
        switch(this.b)
        {
        case 10001:
        	CloudSearchResult csr = new CloudSearchResult();
        	try {
				csr.parseFromJSON(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
        	a.lock();
        	try {
        		c.onGetSearchResult(csr, csr.status);
        		return;
        	}finally {
        		a.unlock();
        	}
        case 10002:
        	DetailSearchResult dsr = new DetailSearchResult();
        	try {
				dsr.parseFromJSON(json);
			} catch (JSONException e) {
				e.printStackTrace();
			} 
        	a.lock();
        	try {
        		c.onGetDetailSearchResult(dsr, dsr.status);
        		return;
        	}finally {
        		a.unlock();
        	}
        case 10003:
        	CloudRgcResult crr = new CloudRgcResult();
        	try {
				crr.parseFromJSON(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
        	a.lock();
        	try {
        		c.onGetCloudRgcResult(crr, crr.status);
        		return;
        	}finally {
        		a.unlock();
        	}
        default:
        	return;
        }
    }

    @Override
    public void a(CloudListener cloudlistener)
    {
        a.lock();
        c = cloudlistener;
        a.unlock();
    }

    @Override
    public boolean a(String s)
    {
        // 0x2711 is 10001. No token is added.
        b = 0x2711;
        d = false;
        return d(e(s));
    }

    @Override
    public boolean b(String s)
    {
        b = 0x2712;
        d = false;
        return d(e(s));
    }

    @Override
    public boolean c(String s)
    {
        // 0x2713 is 10003. This is the only kind sent with a token.
        b = 0x2713;
        d = true;
        return d(e(s));
    }
}
