/*
 * Stand-in for BidMachine's error type (io.bidmachine:ads, not served here), named by cases of the
 * app's merged callbacks that never run, as no BidMachine request is made here.
 */
package io.bidmachine.utils

class BMError
