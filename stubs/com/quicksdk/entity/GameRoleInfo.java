package com.quicksdk.entity;

/**
 * Stand-in for the QuickSDK channel SDK's game role, which can't be had.
 */
public class GameRoleInfo {

	private String serverID;
	private String serverName;
	private String gameRoleName;
	private String gameRoleID;
	private String gameBalance;
	private String vipLevel;
	private String gameUserLevel;
	private String partyName;
	private String roleCreateTime;

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setGameRoleName(String gameRoleName) {
		this.gameRoleName = gameRoleName;
	}

	public void setGameRoleID(String gameRoleID) {
		this.gameRoleID = gameRoleID;
	}

	public void setGameBalance(String gameBalance) {
		this.gameBalance = gameBalance;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public void setGameUserLevel(String gameUserLevel) {
		this.gameUserLevel = gameUserLevel;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public void setRoleCreateTime(String roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}

	@Override
	public String toString() {
		return "role{serverID=" + serverID + ", serverName=" + serverName + ", gameRoleName=" + gameRoleName
				+ ", gameRoleID=" + gameRoleID + ", gameBalance=" + gameBalance + ", vipLevel=" + vipLevel
				+ ", gameUserLevel=" + gameUserLevel + ", partyName=" + partyName
				+ ", roleCreateTime=" + roleCreateTime + "}";
	}
}
