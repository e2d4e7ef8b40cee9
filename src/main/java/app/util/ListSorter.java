/*
 * Sorts a list in place by the value each element returns from a named public no-argument getter,
 * found by reflection on each element's own class.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListSorter<E> {
    public ListSorter() {
    }

    /**
     * 根据传入的参数methodName执行调用E的methodName所代表的方法，然后比较返回值大小
     *
     * @param myList     - 要排序的List对象
     * @param methodName - 要排序的字段的get方法的名称
     * @param isDesc     - 是否倒序，如果为false则为顺序，true则为倒序
     */
    public void sortByMethod(List<E> myList, final String methodName, final boolean isDesc) {
        Collections.sort(myList, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                // The type of the first value picks the branch: String and unknown types compare
                // as strings, java.sql.Date by millisecond time, Integer by subtraction. Getters
                // returning 3 and 7 give -4, so 3 sorts first, or last when isDesc is true.
                int ret = 0;
                try {
                    Method method1 = o1.getClass().getMethod(methodName);
                    Method method2 = o2.getClass().getMethod(methodName);
                    Object object1 = method1.invoke(o1);
                    Object object2 = method2.invoke(o2);

                    if (object1 instanceof String) {
                        ret = object1.toString().compareTo(object2.toString());
                    } else if (object1 instanceof java.sql.Date) {
                        long t1 = ((java.sql.Date) object1).getTime();
                        long t2 = ((java.sql.Date) object2).getTime();
                        if (t1 > t2) {
                            ret = 1;
                        } else if (t1 < t2) {
                            ret = -1;
                        }
                    } else if (object1 instanceof Integer) {
                        int i1 = ((Integer) object1).intValue();
                        int i2 = ((Integer) object2).intValue();
                        ret = i1 - i2;
                    } else {
                        ret = object1.toString().compareTo(object2.toString());
                        System.err.println("MySortList.sortByMethod方法接受到不可识别的对象类型，转换为字符串后比较返回...");
                    }

                    // Negating after the comparison reverses the order without touching the
                    // branches above.
                    if (isDesc) {
                        ret = -(ret);
                    }
                } catch (NoSuchMethodException ne) {
                    ne.printStackTrace();
                } catch (IllegalAccessException ie) {
                    ie.printStackTrace();
                } catch (InvocationTargetException it) {
                    it.printStackTrace();
                }
                // Stays 0 when the lookup or call fails, so that exception is printed and the pair
                // counts as equal while the sort carries on.
                return ret;
            }
        });
    }
}
