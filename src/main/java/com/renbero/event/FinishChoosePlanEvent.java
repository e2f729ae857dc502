/*
 * Has no fields; an instance carries no data beyond its class.
 */
package com.renbero.event;

public class FinishChoosePlanEvent { //引导类页面要结束
}
