package com.dorranor.MEssenGer;

/**
 * Links load inside the page's own WebView, as on the first page.
 */
public class Custompage327555ViewClient extends Custompage327427ViewClient
{
}
