/*
 * Request model for authentication by image. It adds an image string, an ID card value and a real
 * name to the fields of AuthBaseModel, through plain getters and setters.
 */
package com.obdenor.gzcamssdk.face.bean;

public class RealAuthByIMGModel extends AuthBaseModel {
	/**
	 * image 用户图片
	 * idCard 身份证信息
	 * realName真实姓名
	 */
	private String image;
	private String idCard;
	private String realName;

	public String getIdCard() {
		return idCard;
	}

	public String getImage() {
		return image;
	}

	public String getRealName() {
		return realName;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}


	@Override
	public String toString() {
		return "RealAuthByIMGModel{" +
				"image='" + image + '\'' +
				"\n"+", realName='" + realName + idCard + '\'' +
				'}';
	}
}
