/*
 * Immutable holder for the full body text that HttpUtils.get reads from a response.
 */
package com.cyvolio.niux.mobilegame.sdk.util.http;

public class HttpResponse
{
	private final String content;

	public HttpResponse(String content)
	{
		this.content = content;
	}

	public String getContent()
	{
		return content;
	}
}
