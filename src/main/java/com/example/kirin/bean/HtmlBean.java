/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.example.kirin.bean;

public class HtmlBean {
}
