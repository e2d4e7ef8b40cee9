/*
 * Keeps carNum, money and payType in static fields, so one value of each is shared process-wide. A
 * later set overwrites the earlier value, and each field is null until set.
 */
package com.sysavex.rnting.bean;

public class PayStaticBean {
  public static String carNum;
  public static String money;
  public static String payType;

  public static String getCarNum() {
    return carNum;
  }

  public static String getMoney() {
    return money;
  }

  public static String getPayType() {
    return payType;
  }

  public static void setCarNum(String carNum) {
    PayStaticBean.carNum = carNum;
  }

  public static void setMoney(String money) {
    PayStaticBean.money = money;
  }

  public static void setPayType(String payType) {
    PayStaticBean.payType = payType;
  }


}
