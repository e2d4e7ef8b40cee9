/*
 * Supplies a fixed list of provincial-level regions, each an Area with a display name and a short
 * code. getInstance lazily creates one shared holder that keeps no state of its own. getProvince
 * builds a new list on every call, so a caller may change the list it gets without affecting later
 * calls.
 */
package com.sysavex.rnting.util;

import com.sysavex.rnting.bean.Area;

import java.util.ArrayList;
import java.util.List;

public class AreaUtil {

	private static AreaUtil areaUtil;

	/**
	 * The instance is created on the first call and returned unchanged on every later one.
	 */
	public static AreaUtil getInstance() {
		if (areaUtil == null) {
			areaUtil = new AreaUtil();
		}
		return areaUtil;
	}

	/**
	 * Returns 25 entries in a fixed order, from 北京 to 广西; all codes are distinct, so each code
	 * matches one entry.
	 */
	public List<Area> getProvince() {
		List<Area> list = new ArrayList<Area>();
		Area area = new Area();
		area.setName("北京");
		area.setCode("BJ");
		list.add(area);

		// A new Area is made for each entry because the list holds references; reusing the first
		// object would leave every element with the last name and code set.
		area = new Area();
		area.setName("上海");
		area.setCode("SH");
		list.add(area);

		area = new Area();
		area.setName("浙江");
		area.setCode("ZJ");
		list.add(area);

		area = new Area();
		area.setName("福建");
		area.setCode("FJ");
		list.add(area);

		area = new Area();
		area.setName("吉林");
		area.setCode("JL");
		list.add(area);

		area = new Area();
		area.setName("河南");
		area.setCode("HN");
		list.add(area);

		area = new Area();
		area.setName("辽宁");
		area.setCode("LN");
		list.add(area);

		area = new Area();
		area.setName("山东");
		area.setCode("SD");
		list.add(area);

		area = new Area();
		area.setName("江苏");
		area.setCode("JS");
		list.add(area);

		area = new Area();
		area.setName("陕西");
		area.setCode("SX");
		list.add(area);

		area = new Area();
		area.setName("青海");
		area.setCode("QH");
		list.add(area);

		area = new Area();
		area.setName("广东");
		area.setCode("GD");
		list.add(area);

		area = new Area();
		area.setName("湖北");
		area.setCode("FB");
		list.add(area);

		area = new Area();
		area.setName("黑龙江");
		area.setCode("HLJ");
		list.add(area);

		area = new Area();
		area.setName("安徽");
		area.setCode("AH");
		list.add(area);

		area = new Area();
		area.setName("云南");
		area.setCode("YN");
		list.add(area);

		area = new Area();
		area.setName("山西");
		area.setCode("XS");
		list.add(area);

		area = new Area();
		area.setName("海南");
		area.setCode("HAN");
		list.add(area);

		area = new Area();
		area.setName("贵州");
		area.setCode("GZ");
		list.add(area);

		area = new Area();
		area.setName("新疆");
		area.setCode("XJ");
		list.add(area);

		area = new Area();
		area.setName("甘肃");
		area.setCode("GS");
		list.add(area);

		area = new Area();
		area.setName("宁夏");
		area.setCode("NX");
		list.add(area);

		area = new Area();
		area.setName("西藏");
		area.setCode("XZ");
		list.add(area);

		area = new Area();
		area.setName("重庆");
		area.setCode("CQ");
		list.add(area);

		area = new Area();
		area.setName("广西");
		area.setCode("GX");
		list.add(area);

		return list;
	}
}
