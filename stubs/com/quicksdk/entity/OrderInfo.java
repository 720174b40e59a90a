package com.quicksdk.entity;

/**
 * Stand-in for the QuickSDK channel SDK's order, which can't be had.
 */
public class OrderInfo {

	private String cpOrderID;
	private String goodsName;
	private int count;
	private int amount;
	private String goodsID;
	private String extrasParams;

	public void setCpOrderID(String cpOrderID) {
		this.cpOrderID = cpOrderID;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setGoodsID(String goodsID) {
		this.goodsID = goodsID;
	}

	public void setExtrasParams(String extrasParams) {
		this.extrasParams = extrasParams;
	}

	@Override
	public String toString() {
		return "order{cpOrderID=" + cpOrderID + ", goodsName=" + goodsName + ", count=" + count
				+ ", amount=" + amount + ", goodsID=" + goodsID + ", extrasParams=" + extrasParams + "}";
	}
}
