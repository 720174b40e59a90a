/*
 * A plain holder for the config server's two flags; RequestManagerTest shows that an empty open
 * value ends up false.
 */
package com.talnoro.helper.entity;

/**
 * The config server's flags; both stay false until set.
 */
public class EsResponseResult {
	private boolean open;
	private boolean status;

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
}
