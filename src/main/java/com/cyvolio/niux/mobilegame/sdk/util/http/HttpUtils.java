/*
 * Performs a blocking GET: it appends the URL-encoded params to the URL as a query string, opens
 * the connection and reads the whole body as UTF-8 into an HttpResponse.
 */
package com.cyvolio.niux.mobilegame.sdk.util.http;

import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

public class HttpUtils
{
	public static HttpResponse get(String url, Map<String, String> params, Map<String, String> headers) throws Exception
	{
		String query = url + "?";
		for (Map.Entry<String, String> param : params.entrySet())
		{
			// Every pair ends with "&", so the query keeps a trailing "&", and with no params the
			// URL ends in a bare "?".
			query += URLEncoder.encode(param.getKey(), "UTF-8") + "=" + URLEncoder.encode(param.getValue(), "UTF-8") + "&";
		}
		try (Scanner scanner = new Scanner(new URL(query).openStream(), "UTF-8"))
		{
			// "\A" matches only at the start of input, so next() returns the entire stream as one
			// token; an empty body makes next() throw NoSuchElementException.
			return new HttpResponse(scanner.useDelimiter("\\A").next());
		}
	}
}
