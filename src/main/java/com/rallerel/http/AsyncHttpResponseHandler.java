/*
 * Carries HTTP results from any thread to the thread that created the handler object. The send
 * methods pack status, body and error into an Object array inside a Message. The inner Handler
 * receives that Message on its looper's thread, and handleMessage unpacks it into onSuccess or
 * onFailure. Code 0 means success and 1 means failure.
 */
package com.rallerel.http;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;

public abstract class AsyncHttpResponseHandler implements ResponseHandlerInterface {
	private static final String TAG = "AsyncHttpResponseHandler";
	/**
	 * Built during construction with the no-argument Handler constructor, so it binds to the
	 * Looper of the constructing thread, and the callbacks run there.
	 */
	public Handler handler = new ResponderHandler(this);
	public final void sendSuccessMessage(int statusCode,String responseString) {
		sendMessage(obtainMessage(0,new Object[]{ statusCode, responseString }));
	}
	public final void sendFailureMessage(int statusCode,String responseString, Throwable error) {
		sendMessage(obtainMessage(1,new Object[]{ statusCode, responseString, error }));
		
	}
	abstract public void onSuccess(int statusCode,String content);
	abstract public void onFailure(int statusCode,String content, Throwable error);
	
	protected void handleMessage(Message message) {
		Object[] response;
        // Arrays shorter than the callback expects are logged and dropped, for example a success
        // array of one element; other codes fall through silently.
        switch (message.what){
            case 0:
                response = (Object[])message.obj;
                if(response!=null && response.length>=2){
                    this.onSuccess((Integer)response[0],(String)response[1]);
                }else{
                    Log.e(TAG,"not got enough params");
                }
            break;
            case 1:
                response = (Object[])message.obj;
                if(response!=null && response.length>=3){
                    this.onFailure((Integer)response[0],(String)response[1],(Throwable)response[2]);
                }else{
                    Log.e(TAG,"not got enough params");
                }
            break;
        }
	}
	

    protected void sendMessage(Message msg){
        try {
            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected Message obtainMessage(int responseMessage, Object response){
        Message msg = null;
        try {
            // When handler is null, a pooled Message is filled by hand so what and obj are still
            // set; any exception leaves msg null.
            if(handler != null){
                msg = this.handler.obtainMessage(responseMessage, response);
            }else{
                msg = Message.obtain();
                if(msg != null){
                    msg.what = responseMessage;
                    msg.obj = response;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return msg;
    }
    
    
    static class ResponderHandler extends Handler {
        /**
         * Weak so that a pending message does not keep the responder reachable; once the responder
         * is collected, the message is ignored.
         */
        private final WeakReference<AsyncHttpResponseHandler> mResponder;

        ResponderHandler(AsyncHttpResponseHandler responder) {
            mResponder = new WeakReference<AsyncHttpResponseHandler>(responder);
        }

        @Override
        public void handleMessage(Message msg) {
            AsyncHttpResponseHandler responder = mResponder.get();
            if (responder != null) {
                responder.handleMessage(msg);
            }
        }
    }

}
