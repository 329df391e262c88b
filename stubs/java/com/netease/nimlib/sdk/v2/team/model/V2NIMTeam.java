/*
 * Stand-in for V2NIMTeam of the NetEase IM SDK, which no registry here serves. The app only passes
 * it on; the stand-in has no teams.
 */
package com.netease.nimlib.sdk.v2.team.model;

public class V2NIMTeam {
}
