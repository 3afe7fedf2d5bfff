/*
 * Tests WdjClient.bindAccount against a local BindServer, swapping the static wandouBindUrl by
 * reflection to cover a successful bind, an empty user and an unreachable server.
 */
package com.cyvolio.niux.mobilegame.sdk.thirdclient;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import wandoujia.BindServer;

@RunWith(RobolectricTestRunner.class)
public class WdjClientTest
{
	@Test
	public void bindAccount() throws Exception
	{
		ReflectionHelpers.setStaticField(WdjClient.class, "wandouBindUrl", BindServer.start());
		// The server answers with customerId "c" plus the user and a sign equal to the user's
		// hashCode, which the result is expected to expose as customerId, customerKey and code 0.
		assertEquals("{customerKey=" + "用户".hashCode() + ", code=0, customerId=c用户}", WdjClient.bindAccount("用户", "name").toString());
		// An empty user makes the server reply with loginStatus 1, expected back as code 1.
		assertEquals("{code=1}", WdjClient.bindAccount("", "name").toString());
		// Loopback port 1 normally refuses connections, so code 99 is the expected result when the
		// request fails.
		ReflectionHelpers.setStaticField(WdjClient.class, "wandouBindUrl", "http://127.0.0.1:1");
		assertEquals("{code=99}", WdjClient.bindAccount("1", "name").toString());
	}
}
