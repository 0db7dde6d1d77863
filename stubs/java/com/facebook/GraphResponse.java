// Stand-in for the Facebook SDK: the response of a GraphRequest (the answer itself goes to the callback).
package com.facebook;

public final class GraphResponse {

	GraphResponse() {
	}
}
