/*
 * Builds Apache HttpClient instances for HTTP and HTTPS and caches them in one shared static
 * field. The no-argument getHttpClient gives SSLSocketFactoryEX an empty trust store, sets
 * 60-second limits, and replaces the field on each successful call. The two Context overloads
 * instead load a single X.509 certificate into a PKCS12 "BC" store, and they build the client only
 * while the field is still null. So whichever method fills the field first decides what later
 * Context calls get back. All three methods are synchronized on the class, so only one caller at a
 * time builds and assigns the field.
 */
package com.rallerel.http;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

public class HttpClientHelper {
	
	/**
	 * Shared by all three factory methods: a non-null value makes both Context overloads skip
	 * building and return it unchanged, while the no-argument method overwrites it.
	 */
	public static HttpClient httpClient;
	
	public synchronized static HttpClient getHttpClient() {
        try {
            // Loading with a null stream and password initialises the store empty; it is then
            // handed to SSLSocketFactoryEX as-is.
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());  
            trustStore.load(null, null);  
            // 实例化SSL Socket工厂  
            SSLSocketFactory sf = new SSLSocketFactoryEX(trustStore);

            // 设置校验主机名  
            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);  
            // These parameters go to both the connection manager and the client, so the three
            // limits of 60 * 1000 = 60000 ms apply to pool waits, connects and socket reads alike.
            BasicHttpParams params = new BasicHttpParams();  
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);  
            HttpProtocolParams.setContentCharset(params, "ISO-8859-1");  
            HttpProtocolParams.setUseExpectContinue(params, true);  

            // 设置连接管理器的超时  
            ConnManagerParams.setTimeout(params, 60 * 1000);  
            // 设置连接超时  
            HttpConnectionParams.setConnectionTimeout(params, 60 * 1000);  
            // 设置socket超时  
            HttpConnectionParams.setSoTimeout(params, 60 * 1000);  

            SchemeRegistry registry = new SchemeRegistry();  
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));  
            registry.register(new Scheme("https", sf, 443));  

            // A thread-safe manager lets the one cached client serve several background tasks at
            // once.
            ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);  
            httpClient = new DefaultHttpClient(ccm, params);  
          
            
        } catch (Exception e) {
            // On any failure a plain default client is returned but not stored, so the field keeps
            // its previous value.
            return new DefaultHttpClient();
        }
        return httpClient;
    }
	
	
	public synchronized static HttpClient getHttpClient(Context context) {
        // Building happens only once; after the field is set, the asset certificate is not read
        // again.
        if(httpClient==null){
            try {
                InputStream inputStream = context.getAssets().open("robusoft.cer");     //得到证书的输入流
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                Certificate ca=null;

                ca = cf.generateCertificate(inputStream);   //用证书工厂根据证书文件的流生成证书cert

                KeyStore localTrustStore = KeyStore.getInstance("PKCS12",  "BC");  //获取能存放信任证书的Keystore
                localTrustStore.load(null,null);    //因为该Keystore是空的，所以在使用前要先load一下，参数是（InputStream stream, char[]password）
                String certificateAlias = "trust";
                localTrustStore.setCertificateEntry(certificateAlias, ca);   //将证书ca作为信任结点加入到keystore
                inputStream.close();

                SSLSocketFactory sslSocketFactory = new SSLSocketFactory(localTrustStore);

                Scheme sch = new Scheme("https", sslSocketFactory, 443);

                // This client keeps its default connection manager and parameters; only its
                // "https" scheme on port 443 is replaced with one that trusts the loaded
                // certificate.
                httpClient = new DefaultHttpClient();

                httpClient.getConnectionManager().getSchemeRegistry().register(sch);
            } catch (Exception e) {
                // An exception here leaves the field unset, so the next call tries loading the
                // asset again.
                return new DefaultHttpClient();
            }
        }
        return httpClient;
    }
	
	
	public synchronized static HttpClient getHttpsClient(Context context) {
		
		try {
			if(httpClient==null){
				SSLSocketFactory sslSocketFactory=null;
				String certificateAlias = "trust";
				KeyStore localTrustStore=null;
		        InputStream inputStream=null;
		        Certificate ca=null;

		        BasicHttpParams sendParams = new BasicHttpParams();
		        // Connect and read limits are 6000 ms each, a tenth of those used by
		        // getHttpClient().
		        HttpConnectionParams.setConnectionTimeout(sendParams, 6000);
		        HttpConnectionParams.setSoTimeout(sendParams, 6*1000);
		        
		        try {
		            // Errors from opening or parsing this resource are swallowed by the inner
		            // catch. The socket factory below is then built from whatever the store holds
		            // at that point, or from null if the failure came before the store was
		            // created.
		            inputStream = context.getResources().openRawResource(0);
		            CertificateFactory cf = CertificateFactory.getInstance("X.509");
		            ca = cf.generateCertificate(inputStream);   //用证书工厂根据证书文件的流生成证书cert

		            localTrustStore = KeyStore.getInstance("PKCS12","BC");  //获取能存放信任证书的Keystore
		            localTrustStore.load(null,null);    //因为该Keystore是空的，所以在使用前要先load一下，参数是（InputStream stream, char[]password）
		            localTrustStore.setCertificateEntry(certificateAlias, ca);   //将证书ca作为信任结点加入到keystore
		            
		        } catch (Exception e) {
		            //证书处理失败时继续使用当前的信任库
		        } finally {
		            //输入流不为空时关闭
		            if(inputStream!=null){
		            	inputStream.close();
		            }
		        }
		        
		        sslSocketFactory = new SSLSocketFactory(localTrustStore);
		        SchemeRegistry schemeRegistry = new SchemeRegistry();
		        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		        schemeRegistry.register(new Scheme("https", sslSocketFactory, 443));
 
		        ClientConnectionManager manager = new ThreadSafeClientConnManager(sendParams, schemeRegistry);
		        
		        httpClient = new DefaultHttpClient(manager, sendParams);
			}
		} catch (Exception e) {
			// Any failure outside the certificate step falls back to the no-argument builder,
			// which also stores its client in the field, so later calls return that client.
			httpClient = getHttpClient();
		}

		return httpClient;
	}
	
	
}
