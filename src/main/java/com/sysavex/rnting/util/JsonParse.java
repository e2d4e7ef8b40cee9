/*
 * Turns server JSON into the app's beans, with one static method per response kind and no shared
 * state. The list methods walk the array in order, build one bean per element from fixed keys and
 * add it to the result. A JSONException stops the walk, and all of them except getHistoryOrder
 * then return the beans built so far. getHistoryOrder and getCurrentOrder return null on that
 * exception, and getParks starts from a raw response string rather than an array.
 */
package com.sysavex.rnting.util;

import com.sysavex.rnting.bean.AreaCity;
import com.sysavex.rnting.bean.Order;
import com.sysavex.rnting.bean.Park;
import com.sysavex.rnting.bean.ParkComment;
import com.sysavex.rnting.bean.ParkCommentBase;
import com.sysavex.rnting.bean.UpdateAPK;
import com.sysavex.rnting.bean.Violation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParse {

	/**
	 * 获取版本更新信息
	 */
	public static List<UpdateAPK> getUpdateAPK(JSONArray jsonArray) {
		// A missing key or a non-numeric "version" throws JSONException, so the list then holds
		// only the versions before the bad element.
		List<UpdateAPK> list = new ArrayList<UpdateAPK>();
		JSONObject jsonObject = null;
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObject = jsonArray.getJSONObject(i);
				UpdateAPK updateAPK = new UpdateAPK();
				updateAPK.setApkCode(jsonObject.getInt("version"));
				updateAPK.setApkContent(jsonObject.getString("description"));
				updateAPK.setApkURL(jsonObject.getString("downloadUrl"));
				list.add(updateAPK);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 获取车场评论信息
	 */
	public static List<ParkComment> getParkComment(JSONArray jsonArray) {
		// Each element needs all five keys; the list keeps the comments parsed before the first
		// element that fails.
		List<ParkComment> list = new ArrayList<ParkComment>();
		JSONObject jsonObject = null;
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObject = jsonArray.getJSONObject(i);
				ParkComment comment = new ParkComment();
				comment.setComment(jsonObject.getString("content"));
				comment.setImage(jsonObject.getString("carOwnerImg"));
				comment.setName(jsonObject.getString("carOwnerName"));
				// avgScore is read as a string and then parsed. A non-numeric value throws
				// NumberFormatException, which ends parsing like a missing field.
				comment.setRating(Float.valueOf(jsonObject.getString("avgScore")));
				comment.setTime(jsonObject.getString("date"));
				list.add(comment);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 获取违章信息
	 */
	public static List<Violation> getViolation(JSONArray jsonArray) {
		JSONObject jsonObject = null;
		// Each of the seven keys must be present; the first element missing one ends the walk, and
		// the violations before it are kept.
		List<Violation> list = new ArrayList<Violation>();
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObject = jsonArray.getJSONObject(i);
				Violation v = new Violation();
				v.setAct(jsonObject.getString("act"));
				v.setArea(jsonObject.getString("area"));
				v.setCode(jsonObject.getString("code"));
				v.setDate(jsonObject.getString("date"));
				v.setFen(jsonObject.getString("fen"));
				v.setHandled(jsonObject.getString("handled"));
				v.setMoney(jsonObject.getString("money"));
				list.add(v);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 获取城市信息
	 */
	public static List<AreaCity> getCity(JSONArray jsonArray) {
		// Each element must carry all nine keys; a failure keeps the cities parsed before it.
		List<AreaCity> list = new ArrayList<AreaCity>();
		JSONObject jsonObject = null;
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObject = jsonArray.getJSONObject(i);
				AreaCity city = new AreaCity();
				city.setAbbr(jsonObject.getString("abbr"));
				city.setCity_code(jsonObject.getString("city_code"));
				city.setCity_name(jsonObject.getString("city_name"));
				city.setClassa(jsonObject.getString("classa"));
				city.setClassno(jsonObject.getString("classno"));
				city.setEngine(jsonObject.getString("engine"));
				city.setEngineno(jsonObject.getString("engineno"));
				city.setRegist(jsonObject.getString("regist"));
				city.setRegistno(jsonObject.getString("registno"));
				list.add(city);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 获取车场评论分类信息
	 */
	public static List<ParkCommentBase> getCommentBases(JSONArray jsonArray) {
		// Pairs "id" and "name" into ParkCommentBase and stops at the first element missing either
		// one.
		List<ParkCommentBase> list = new ArrayList<ParkCommentBase>();
		JSONObject jsonObject = null;
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObject = jsonArray.getJSONObject(i);
				ParkCommentBase base = new ParkCommentBase();
				base.setBaseId(jsonObject.getString("id"));
				base.setBaseName(jsonObject.getString("name"));
				list.add(base);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 获取历史订单信息
	 */
	public static List<Order> getHistoryOrder(JSONArray jsonArray) {
		// On a JSONException the orders already built are dropped and null is returned, so callers
		// must check for null; an empty array still gives an empty list.
		JSONObject jsonObject = null;
		List<Order> list = new ArrayList<Order>();
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObject = jsonArray.getJSONObject(i);
				Order order = new Order();

				order.setOrderId(jsonObject.getString("orderId"));
				order.setOrderNo(jsonObject.getString("orderNo"));
				order.setCarPlate(jsonObject.getString("carNumber"));
				order.setParkAddress(jsonObject.getString("parkinglotAddress"));
				order.setParkId(jsonObject.getString("parkinglotId"));
				order.setParkName(jsonObject.getString("parkinglotName"));
				// Amounts are built from their text into BigDecimal, so "12.50" keeps scale 2;
				// non-numeric text raises NumberFormatException, which this method does not catch.
				order.setPostPay(new BigDecimal(jsonObject.getString("amount")));
				order.setPreparePay(new BigDecimal(jsonObject
						.getString("prePayAmount")));
				order.setStopTime(jsonObject.getString("carInTime"));

				order.setCommentState(jsonObject.getString("commentState"));
				order.setEvaluateDate(jsonObject.getString("evaluateDate"));
				order.setEvalueText(jsonObject.getString("evalueText"));

				list.add(order);
			}
			return list;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Order getCurrentOrder(JSONArray jsonArray) {
		JSONObject jsonObject = null;
		Order order = null;
		try {
			order = new Order();
			// Only the first element is read; an empty array makes getJSONObject(0) throw, and the
			// result is then null. Unlike getHistoryOrder, parkinglotId and the comment fields are
			// not read.
			jsonObject = jsonArray.getJSONObject(0);

			order.setOrderId(jsonObject.getString("orderId"));
			order.setOrderNo(jsonObject.getString("orderNo"));
			order.setCarPlate(jsonObject.getString("carNumber"));
			order.setParkAddress(jsonObject.getString("parkinglotAddress"));
			order.setParkName(jsonObject.getString("parkinglotName"));
			order.setPostPay(new BigDecimal(jsonObject.getString("amount")));
			order.setPreparePay(new BigDecimal(jsonObject
					.getString("prePayAmount")));
			order.setStopTime(jsonObject.getString("carInTime"));
		} catch (JSONException e) {
			e.printStackTrace();
			order = null;
		}
		return order;
	}

	/**
	 * 获取车场信息
	 */
	public static List<Park> getParks(String result) {
		// Returns an empty list when "carportArray" is missing or null; after a JSONException it
		// holds the parks read before the failing element.
		List<Park> list = new ArrayList<Park>();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(result);
			if (!jsonObject.isNull("carportArray")) {
				JSONArray jsonArray = jsonObject.getJSONArray("carportArray");
				for (int i = 0; i < jsonArray.length(); i++) {
					Park park = new Park();
					jsonObject = jsonArray.getJSONObject(i);
					park.setParkId(jsonObject.getString("CCID"));
					// CCTP and CCDZ may be absent or null and then become empty strings; every
					// other key is required.
					if (!jsonObject.isNull("CCTP")) {
						park.setParkImage(jsonObject.getString("CCTP"));
					} else {
						park.setParkImage("");
					}
					if (!jsonObject.isNull("CCDZ")) {
						park.setParkAddress(jsonObject.getString("CCDZ"));
					} else {
						park.setParkAddress("");
					}
					park.setParkDayPrice(jsonObject.getString("BTTCJG"));
					park.setParkName(jsonObject.getString("CCMC"));
					park.setParkNightPrice(jsonObject.getString("WSTCJG"));
					park.setParkRest(jsonObject.getString("KCW"));
					park.setParkTotal(jsonObject.getString("ZCW"));
					park.setParkType(jsonObject.getString("CCFL"));
					park.setOwnType(jsonObject.getString("ownType"));
					park.setIsReser(jsonObject.getString("ISRESER"));
					// REPAY is read as a double and wrapped in BigDecimal, so 150.0 becomes 150,
					// which Frg_ParkPage later divides by 100.
					park.setRepay(new BigDecimal(jsonObject.getDouble("REPAY")));
					// jsonObject now points at the nested LOC object; the next iteration takes its
					// element from jsonArray, not from this variable, so later parks are not
					// affected.
					jsonObject = jsonObject.getJSONObject("LOC");
					// Coordinates are stored as the text of their double value, so 30.25 becomes
					// "30.25".
					park.setLat(String.valueOf(jsonObject.getDouble("lat")));
					park.setLng(String.valueOf(jsonObject.getDouble("lon")));
					list.add(park);
				}
				return list;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

}
