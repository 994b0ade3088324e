package com.dorranor.MEssenGer;

/**
 * Links load inside the page's own WebView, as on the first page.
 */
public class Custompage327766ViewClient extends Custompage327427ViewClient
{
}
