/*
 * Holds one list row's name and image number, filled through setters. MVTAdapter needs the number
 * to be between 1 and 30.
 */
package com.pelmetro.objects;

/**
 * One row of the main list: the site's name and the number of its image (1 to 30).
 */
public class ObjectVo {
	private String name;
	private int imageNumber;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getImageNumber() {
		return imageNumber;
	}

	public void setImageNumber(int imageNumber) {
		this.imageNumber = imageNumber;
	}
}
