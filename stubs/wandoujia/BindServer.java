// Stand-in for Wandoujia's binding server.
package wandoujia;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;

public class BindServer
{
	public static String start() throws Exception
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange ->
		{
			String userId = URLDecoder.decode(exchange.getRequestURI().getRawQuery().replaceAll(".*outUserId=([^&]*).*", "$1"), "UTF-8");
			byte[] body = (userId.isEmpty() ? "{\"loginStatus\":1}" : "{\"loginStatus\":0.0,\"customerId\":\"c" + userId + "\",\"sign\":" + userId.hashCode() + "}").getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}
}
