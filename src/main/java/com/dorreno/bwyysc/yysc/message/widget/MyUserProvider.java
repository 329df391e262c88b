/*
 * Keeps one shared MyUserProvider, created on the first getInstance call and returned on every
 * later call.
 */
package com.dorreno.bwyysc.yysc.message.widget;

public class MyUserProvider {

    public static MyUserProvider myUserProvider;

    public static MyUserProvider getInstance() {
        if (myUserProvider == null) {
            myUserProvider = new MyUserProvider();
        }

        return myUserProvider;
    }

    public void setUser(String account, String nickname, String avater) {
    }


    public void clearUserList() {
    }
}
