/*
 * Groups the parsed User and AppInfo of one reply, each set separately through its own setter.
 */
package com.valletia.qeematpunjab.model;

/**
 * The user and app info of an authentication reply.
 */
public class AuthenticationInfo {

	private User user;
	private AppInfo appInfo;

	public void setUser(User user) {
		this.user = user;
	}

	public void setAppInfo(AppInfo appInfo) {
		this.appInfo = appInfo;
	}
}
