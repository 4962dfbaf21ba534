/*
 * Send methods that handler implementations use to deliver an HTTP result's status, body and
 * error.
 */
package com.rallerel.http;

public interface ResponseHandlerInterface {
	
	public void sendSuccessMessage(int statusCode, String responseString);
	
    public void sendFailureMessage(int statusCode,String responseString, Throwable error);

}
